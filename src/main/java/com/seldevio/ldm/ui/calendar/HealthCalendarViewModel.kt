/*
 * Acts as the ViewModel for HealthCalendarActivity and holds a lazily created ResApiService from
 * RetrofitClient; observe only casts the activity, throwing ClassCastException for any other type.
 */
package com.seldevio.ldm.ui.calendar

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.ActivityHealthCalendarBinding
import com.seldevio.mvvm.ui.base.BaseViewModel

class HealthCalendarViewModel : BaseViewModel<ActivityHealthCalendarBinding>() {

    private val mResApiService by lazy { RetrofitClient.getInstance().obtainService(ResApiService::class.java) }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        activity as HealthCalendarActivity
    }
}
