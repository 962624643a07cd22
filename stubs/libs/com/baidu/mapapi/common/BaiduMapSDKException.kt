// Stand-in for the Baidu map SDK's exception: thrown by SDKInitializer.initialize.
package com.baidu.mapapi.common

class BaiduMapSDKException(message: String) : RuntimeException(message)
