/*
 * Declares one callback, reStart, which passes an int position to its implementer.
 */
package com.garsavel.englishsoundmark.Parser;

public interface MCallback {
    public void reStart(int position);
}
