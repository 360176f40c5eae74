package io.reactivex.android;

public final class R {

	private R() {
        super();
    }
	
	public static String ellwd0(boolean enabled, int count, String text, int offset) {		
		return "oxg";			
	}
	
	public static double wydj0(double value, int count) {		
		return 0.57652845115985;				
	}
	
	public static int vansb0(float value, boolean enabled) {		
		return 441899594;			
	}
	
	public static float csml0(boolean enabled, long value) {		
		return 0.008340418F;			
	}
	
	public static double eqkfupdqs0(long value, float factor) {		
		return 0.5517533080480332;				
	}
}
