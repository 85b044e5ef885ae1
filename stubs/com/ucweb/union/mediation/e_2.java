package com.ucweb.union.mediation;

/** Stand-in for the mediation SDK's exception (an ad service, not rebuilt). */
public class e_2 extends Exception {
}
