package com.ucweb.union.mediation;

/** Stand-in for the mediation SDK's ad request (an ad service, not rebuilt): keeps its slot id. */
public class d_2 {
	private final String slotId;

	private d_2(String pSlotId) {
		slotId = pSlotId;
	}

	public static d_2 a(String pSlotId) throws e_2 {
		return new d_2(pSlotId);
	}

	public String getSlotId() {
		return slotId;
	}
}
