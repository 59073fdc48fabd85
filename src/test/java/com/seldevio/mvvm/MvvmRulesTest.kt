/*
 * Plain JUnit checks of the mvvm layer's helpers: how ErrorUtil turns exceptions into error
 * objects, which codes BaseResult counts as success, and how GenericParadigmUtils finds the
 * generic type arguments of activity classes.
 */
package com.seldevio.mvvm

import com.seldevio.ldm.databinding.ActivityCommonFragmentBinding
import com.seldevio.ldm.ui.menu.MenuActivity
import com.seldevio.ldm.ui.menu.MenuViewModel
import com.seldevio.ldm.ui.village.VillageActivity
import com.seldevio.mvvm.api.error.ErrorUtil
import com.seldevio.mvvm.api.response.BaseResult
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.util.GenericParadigmUtils
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

class MvvmRulesTest {

    @Test
    fun errorUtilKeepsTheHttpStatusAndNamesATimeout() {
        // An HTTP 401 keeps its status as the error code, and the index passed in (2) comes back
        // unchanged.
        val unauthorized = ErrorUtil.getError(2, HttpException(Response.error<Any>(401, "".toResponseBody())))
        assertEquals(401, unauthorized.code)
        assertEquals(2, unauthorized.index)

        val timeout = ErrorUtil.getError(0, SocketTimeoutException())
        // A socket timeout maps to ErrorUtil.TIMEOUT with a fixed message.
        assertEquals(ErrorUtil.TIMEOUT, timeout.code)
        assertEquals("网络连接超时，请稍后重试", timeout.errMsg)
    }

    @Test
    fun onlyCode200IsASuccess() {
        // Only code 200 counts as success; a 401 with a message and a default code of 0 both fail.
        assertTrue(BaseResult(200, "ok", 1).isSuccess())
        assertFalse(BaseResult<Any>(401, "登录过期，请重新登录").isSuccess())
        assertFalse(BaseResult<Any>(0).isSuccess())
    }

    @Test
    fun genericParadigmPicksTheViewModelAndBindingArguments() {
        // The second Pathfinder value picks the type argument: 0 for the view model and 1 for the
        // binding, with the first value 0 in both.
        val vm = arrayListOf(GenericParadigmUtils.Pathfinder(0, 0))
        val vb = arrayListOf(GenericParadigmUtils.Pathfinder(0, 1))
        assertEquals(MenuViewModel::class.java, GenericParadigmUtils.parseGenericParadigm(MenuActivity::class.java, vm))
        // a generic view model argument gives its raw class
        assertEquals(BaseViewModel::class.java, GenericParadigmUtils.parseGenericParadigm(VillageActivity::class.java, vm))
        assertEquals(ActivityCommonFragmentBinding::class.java, GenericParadigmUtils.parseGenericParadigm(VillageActivity::class.java, vb))
    }
}
