package com.alrivel.zhst.backend;

/** Reports and statistics (ERP/CNCL/* and the statistics endpoints). */
class ReportApi {

    static void register(Backend b) {
    }
}
