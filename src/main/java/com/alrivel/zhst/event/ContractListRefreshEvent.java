/*
 * Payload-free signal type; receivers react to the class itself, since it has no fields.
 */
package com.alrivel.zhst.event;

public class ContractListRefreshEvent {
}
