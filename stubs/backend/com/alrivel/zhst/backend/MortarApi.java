package com.alrivel.zhst.backend;

/** Mortar cans (ERP/SJG/*). */
class MortarApi {

    static void register(Backend b) {
    }
}
