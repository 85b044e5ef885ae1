/*
 * GLSL program that draws a texture with a rippling vertical offset. The vertex shader turns the
 * clip-space position into sampling coordinates, and the fragment shader shifts them by two sine
 * waves driven by a shared time. One lazily made instance is used, and the static time is uploaded
 * on every bind.
 */
package com.callenia.aquarium.lwp.hd.c;

import android.opengl.GLES20;

import org.andengine.opengl.b.g;

public class WaveShaderProgram extends g {

	/**
	 * Clip x from -1 to 1 samples 0 to 0.4, and y is flipped, halved and shifted by 0.3.
	 */
	public static final String VERTEXSHADER ="uniform mat4 u_modelViewProjectionMatrix;\n" +
			"attribute vec4 a_position;\n" +
			"attribute vec2 a_textureCoordinates;\n" +
			"varying vec2 v_textureCoordinates;\n" +
			"varying vec2 v_fragdivres;\n" +
			"void main() {\n" +
			"\tv_textureCoordinates = a_textureCoordinates;\n" +
			"\t v_fragdivres= (u_modelViewProjectionMatrix * a_position).xy;"+
			"v_fragdivres.y=-0.5*v_fragdivres.y+0.3;"+
			"v_fragdivres.x=0.2*v_fragdivres.x+0.2;"+
			
			"gl_Position = u_modelViewProjectionMatrix * a_position;\n" +
			
			"}";
	
	/**
	 * The two waves move uv.y by at most 0.01 and 0.001, at different frequencies and speeds.
	 */
	public static final String FRAGMENTSHADER =  "precision highp float;\n"+
		    "uniform sampler2D u_texture_0;\n"+
		    "varying mediump vec2 v_textureCoordinates;\n"+
		    "varying vec2 v_fragdivres;\n"+
		     
		    "uniform float time; void main(void) {"+
		    "vec2 uv =v_fragdivres;"+
		    "uv.y += (sin((uv.x + (time * 0.5)) * 10.0) * 0.1)/10.0 + (sin((uv.x + (time * 0.2)) * 32.0) * 0.01)/10.0;"+

		    "gl_FragColor = texture2D(u_texture_0,uv);"+

		    "}";
		     
	
	
	private static final String UNIFORM_TIME = "time";
	
	private static final String UNIFORM_COORD_DIV_RES="coorddivres";
	private static final String UNIFORM_RESOLUTION = "resolution";
	
	
	public static float touchX = 0f;
	public static float touchY = 0f;
	public static float time = 6.28f;
	public static float[] corners = new float[8];
	

	private static WaveShaderProgram instance;

	public static WaveShaderProgram getInstance() {
		if (instance == null) {
			instance = new WaveShaderProgram();
		}
		return instance;
	}
	
	/**
	 * Only stores the coordinates; the engine argument is not read.
	 */
	public void setTouch(org.andengine.b.a_2 pEngine, float pTouchX, float pTouchY)
	{
		touchX = pTouchX;
		touchY = pTouchY;
	}
	
	public static void advanceTime(float tpfs)
	{
		// time grows by half the frame seconds and wraps from above 25.12 back to 6.28, so one
		// cycle lasts about 37.7 seconds.
		time += 0.5f*tpfs;
		if (time > 25.12)
			time = 6.28f;		
	}
	
	public static int matrixLocation=-1;
	public static int textureLocation=-1;
	public static int resolutionLocation=-1;
	public static int timeLocation=-1;
	public static int coordDivResLocation=-1;
	
	// Binds the attribute locations and looks up the uniform locations
	@Override
	protected void a(org.andengine.opengl.util.c pGLState) throws org.andengine.opengl.b.a.c 
	{
        // GL applies attribute bindings only at link, so these come before the superclass call and
        // the uniform lookups after it; attribute 0 carries position and 3 texture coordinates.
        GLES20.glBindAttribLocation(this.m, 0, "a_position");
        GLES20.glBindAttribLocation(this.m, 3, "a_textureCoordinates");
		
		super.a(pGLState);
		
		this.matrixLocation = this.a("u_modelViewProjectionMatrix");
		this.textureLocation =  this.a("u_texture_0"); 
		
		this.timeLocation =  this.a("time"); 
	}
	
	int counter=0;
	
	@Override
	public void a(org.andengine.opengl.util.c pGLState, org.andengine.opengl.d.a.c pVertexBufferObjectAttributes) 
	{
			// Attribute 1 stays off while this program is bound and is re-enabled in b.
			GLES20.glDisableVertexAttribArray(1);
			super.a(pGLState, pVertexBufferObjectAttributes);
	    	GLES20.glUniformMatrix4fv(this.matrixLocation, 1, false, pGLState.p(), 0);
			GLES20.glUniform1i(this.textureLocation, 0);
			GLES20.glUniform1f(this.timeLocation, time);
	}
	

	public WaveShaderProgram() {
		super(VERTEXSHADER , FRAGMENTSHADER);
	}
	
	
	@Override
	public void b(org.andengine.opengl.util.c pGLState) throws org.andengine.opengl.b.a.b_2 {
        GLES20.glEnableVertexAttribArray(1);
		super.b(pGLState);
	}
	
}
