// Stand-in for the Cloudwalk liveness SDK's failure and success details.
package cn.cloudwalk.libproject.entity

class ErrorInfo(val errorCode: Int, val errorMsg: String?)

/** What a passed detection hands on for the server's anti-attack check. */
class LiveInfo(val hackParams: String)
