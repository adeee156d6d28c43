package com.alrivel.zhst.backend;

/** Cars, drivers and approvals (Basic/Car/*, Basic/Driver/*, Basic/OnlineCar/*). */
class FleetApi {

    static void register(Backend b) {
    }
}
