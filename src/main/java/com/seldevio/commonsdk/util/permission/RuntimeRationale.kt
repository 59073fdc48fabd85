package com.seldevio.commonsdk.util.permission

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

/**
 * Asks again after the user once denied: go on with the request, or cancel it.
 */
class RuntimeRationale : Rationale<List<String>> {

    override fun showRationale(context: Context, data: List<String>, executor: RequestExecutor) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("权限申请")
            .setMessage("需要以下权限才能继续：\n" + data.joinToString("\n"))
            .setPositiveButton("继续") { _, _ -> executor.execute() }
            .setNegativeButton("取消") { _, _ -> executor.cancel() }
            .show()
    }
}
