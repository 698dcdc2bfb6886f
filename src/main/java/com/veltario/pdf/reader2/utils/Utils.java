/*
 * Collects shared string constants in one place so that every user of a value refers to the same
 * text.
 */
package com.veltario.pdf.reader2.utils;

public class Utils {

    public static final String BUNDLE = "bundle";
    public static final String FILE_LIST = "fileList";
    public static final String FILE_PATH = "filePath";
    public static final String FILE_NAME = "fileName";
    public static final String COLUMN_NUMBER = "columnNumber";
    public static final String FILE_TYPE = "fileType";
    public static final String FILE_INDEX = "fileIndex";
    public static final String PAGE_INDEX = "pageIndex";
    /**
     * These request codes are strings, not ints, so they must be parsed wherever a numeric code is
     * needed.
     */
    public static final String REQUEST_CODE_PDF = "101";
    public static final String REQUEST_CODE_IMAGE = "102";
    public static final String REQUEST_CODE_TEXT = "103";
    public static final String SWIPE_HORIZONTAL = "swipeHorizontal";
}
