/*
 * Checked exception with an optional message and no further state.
 */
package com.lorririx.locker.crash;

public class ConfigException extends Exception {

    public ConfigException() {
        
    }
    
    public ConfigException(String msg) {
        super(msg);
    }
}
