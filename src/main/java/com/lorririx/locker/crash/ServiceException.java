/*
 * Plain checked exception; optional message, nothing else stored.
 */
package com.lorririx.locker.crash;

public class ServiceException extends Exception {

	public ServiceException() {
		
	}
	
	public ServiceException(String msg) {
		super(msg);
	}
}
