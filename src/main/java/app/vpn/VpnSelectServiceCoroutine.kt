/*
 * Pings one server from the list once, stores its round-trip time in whole milliseconds in the
 * server's delay field, and then appends the server to resultList. The shell command runs on the
 * IO dispatcher, and the rtt summary line is parsed for its min value.
 */
package app.vpn

import com.sky.circlewifianalyzerapplock.bean.SerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal suspend fun pingAndAdd(
    smartList: ArrayList<SerBean>,
    index: Int,
    resultList: ArrayList<SerBean>
) {
    val serverBean = smartList[index]
    val ip = serverBean.ca_ip
    // Int.MAX_VALUE stays as the result when ping fails, prints no summary line, or its output
    // can't be parsed.
    val minRtt = Ref.IntRef().apply { element = Int.MAX_VALUE }
    // ping -c 1 -w 1 180.101.50.5
    val cmd = "ping -c 1 -w 1 $ip"
    val pingResult = withContext(Dispatchers.IO) {
        var process: Process? = null
        var result: String? = null
        try {
            process = Runtime.getRuntime().exec(cmd)
            val br = BufferedReader(
                InputStreamReader(
                    process.inputStream
                )
            )
            val sb = StringBuilder()
            var line: String?
            while (br.readLine().also { line = it } != null) {
                sb.append(line)
                sb.append("\n")
            }
            br.close()
            process.inputStream.close()
            result = sb.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            process?.destroy()
        }

        if (result != null) {
            try {
                // rtt min/avg/max/mdev = 0.393/0.393/0.393/0.000 ms
                val startFlag = "min/avg/max/mdev"
                var startIndex = result.indexOf(startFlag)
                if (startIndex != -1) {
                    // 跳过 " = "
                    startIndex += startFlag.length + 3
                    result = result.substring(startIndex)
                    val output = result.split("/".toRegex())
                        .toTypedArray()
                    minRtt.element = output[0].toFloat().roundToInt()
                }
            } catch (e: Exception) {
            }
        }
        minRtt.element
    }
    serverBean.delay = pingResult
    resultList.add(serverBean)
}
