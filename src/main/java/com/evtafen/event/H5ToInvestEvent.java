/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.evtafen.event;

public class H5ToInvestEvent {
}
