package com.alrivel.zhst.backend;

/** Dispatch and schedule (DispatchCar/* on the java domain, ERP dispatch lists). */
class DispatchApi {

    static void register(Backend b) {
    }
}
