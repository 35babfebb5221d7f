/*
 * Declares a class with no fields and only a no-argument constructor.
 */
package com.evtafen.stubs;

public class EmptyStubL {
    public EmptyStubL() {
    }
}
