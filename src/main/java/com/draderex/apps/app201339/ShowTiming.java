/*
 * When an action runs: before or after showing, on close, on close or failure, or handled by a
 * subclass.
 */
package com.draderex.apps.app201339;

public enum ShowTiming {
     RUN_BEFORE_SHOWING,
     RUN_AFTER_SHOWING,
     RUN_ON_CLOSED,
     RUN_ON_CLOSED_OR_FAILED,
     HANDLED_BY_SUBCLASS;

}
