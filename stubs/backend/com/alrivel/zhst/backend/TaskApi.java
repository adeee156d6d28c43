package com.alrivel.zhst.backend;

/** Production tasks, projects and customers (ERP/Task/*, ERP/BS/*). */
class TaskApi {

    static void register(Backend b) {
    }
}
