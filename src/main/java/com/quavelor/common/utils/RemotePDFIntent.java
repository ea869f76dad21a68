package com.quavelor.common.utils;

import android.content.Intent;
import android.net.Uri;

public class RemotePDFIntent extends Intent {

    /**
     * @param url The url of the PDF on a remote web server
     */
    public RemotePDFIntent(String url) {
        super(Intent.ACTION_VIEW);
        // Opens the PDF through a web viewer page rather than a local PDF app, hence the text/html
        // type.
        Uri uri = Uri.parse("https://docs.google.com/viewer?url=" + Uri.encode(url));
        setDataAndType(uri, "text/html");
    }
}
