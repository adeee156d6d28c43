package com.alrivel.zhst.backend;

/** Reservation orders and their master data (ERP/Order/*, ERP/Basic/*). */
class OrderApi {

    static void register(Backend b) {
    }
}
