package com.alrivel.zhst.backend;

/** Companies (Basic/Company/*): profile, certification, people, departments, dictionaries. */
class CompanyApi {

    static void register(Backend b) {
    }
}
