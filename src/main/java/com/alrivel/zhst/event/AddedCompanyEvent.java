package com.alrivel.zhst.event;

/**
 * 添加企业事件
 */
public class AddedCompanyEvent {
}
