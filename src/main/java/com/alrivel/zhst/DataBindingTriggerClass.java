package com.alrivel.zhst;

/**
 * generated - do not edit
 */
public class DataBindingTriggerClass {
}
