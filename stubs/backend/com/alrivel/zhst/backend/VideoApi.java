package com.alrivel.zhst.backend;

/** Vehicle video (ERP video lookups and the com.cyrotia video server). */
class VideoApi {

    static void register(Backend b) {
    }
}
