package com.alrivel.zhst.backend;

/** Contracts and sales reports (HT/*). */
class ContractApi {

    static void register(Backend b) {
    }
}
