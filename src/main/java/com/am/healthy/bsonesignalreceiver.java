package com.am.healthy;

/** A module of the program that nothing here gives any behaviour; only its type is referenced. */
public class bsonesignalreceiver {
}
