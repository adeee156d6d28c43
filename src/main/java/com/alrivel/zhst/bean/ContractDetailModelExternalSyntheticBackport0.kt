package com.alrivel.zhst.bean
