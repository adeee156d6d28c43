package com.alrivel.zhst.backend;

/** Vehicle monitoring and tracks (GPS/*, ERP car lookups, addresses). */
class MonitorApi {

    static void register(Backend b) {
    }
}
