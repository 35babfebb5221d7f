/*
 * Adds nothing to BaseBean, so only code and msg are read from the response.
 */
package com.evtafen.bean;

public class ExchangeRecordBean extends BaseBean {
}
