/*
 * Holds shared string keys, each spelled exactly like its constant name, so every key is distinct
 * and reads the same wherever it appears.
 */
package com.elvetra.by.tools;

/**
 * Declared final with only static constants, so it cannot be subclassed to add keys or shadow
 * these names.
 */
public final class Constants {

    public static final String COUNT = "COUNT";
    public static final String DRUG = "DRUG";
    public static final String REGION = "REGION";
    public static final String SEARCH_STRING = "SEARCH_STRING";
    public static final String HISTORY = "HISTORY";
    public static final String FOUND_DRUGS_COUNT = "FOUND_DRUGS_COUNT";
    public static final String FOUND_ANALOGS_COUNT = "FOUND_ANALOGS_COUNT";
    public static final String MESSAGE = "MESSAGE";
    public static final String MESSAGE_ID = "MESSAGE_ID";
}
