package org.tordedor.kemenkop.activity;

/**
 * An announcement's file ("url" extra) under its "title", shown like any other web page.
 */
public class WebViewPdf extends WebView {
}
