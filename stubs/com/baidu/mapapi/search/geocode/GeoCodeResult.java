// Stand-in for Baidu Map SDK's GeoCodeResult: result of an address-to-coordinate search.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
