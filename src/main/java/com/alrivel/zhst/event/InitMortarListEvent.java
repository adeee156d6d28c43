/*
 * Carries nothing; an instance of this class is itself the whole signal.
 */
package com.alrivel.zhst.event;

public class InitMortarListEvent {
}
