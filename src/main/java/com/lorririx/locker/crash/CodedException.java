/*
 * Checked exception carrying an integer code with the wrapped cause; the no-argument constructor
 * leaves the code 0.
 */
package com.lorririx.locker.crash;

public class CodedException extends Exception {

    private int code;
	private Exception cause;
	
	public CodedException() {
        
    }
    
    public CodedException(int code, Exception cause) {
    	super(cause);
    	this.code = code;
    	this.cause = cause;
    }

    public int getCode() {
    	return code;
    }
}
