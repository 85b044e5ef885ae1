package com.ucweb.union.mediation;

import android.app.Activity;

/** Stand-in for the mediation SDK's mediator (an ad service, not rebuilt): keeps its activity and the request it loads. */
public class g_2 {
	private final Activity activity;
	private d_2 request;

	public g_2(Activity pActivity) {
		activity = pActivity;
	}

	/** Load. */
	public void a(d_2 pRequest) {
		request = pRequest;
	}

	public d_2 getRequest() {
		return request;
	}
}
