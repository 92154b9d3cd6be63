/*
 * Declares a type with no members; BaseXmlData keeps one as its mCheckTable part.
 */
package com.garsavel.englishsoundmark.Bean;

public class CheckTable {
}
