package com.alrivel.zhst.backend;

/** Mix ratios (ERP/Match/*). */
class RatioApi {

    static void register(Backend b) {
    }
}
