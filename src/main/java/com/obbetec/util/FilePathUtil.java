package com.obbetec.util;

public class FilePathUtil {
    // The same folder the other picture pickers compress into.
    public static final String COMPRESS_PATH = Base64FileUtil.policingDir;
}
