package com.alrivel.zhst.backend;

/** Messages and alarms (Basic/Msg/*; Msg/* on the alarm domain). */
class MessageApi {

    static void register(Backend b) {
    }
}
