/*
 * Base for fragments that observe MyResponse results. A subclass passes its inflated binding to
 * this onCreateView overload, which keeps the binding in viewDataBinding and returns its root as
 * the view.
 */
package com.braroria.yoyumm.merchant.activity.common

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.braroria.yoyumm.merchant.activity.common.model.MyResponse

abstract class CommonNewFragment : Fragment(), Observer<MyResponse<*>> {

    var viewDataBinding: ViewDataBinding? = null
    fun onCreateView(viewDataBinding: ViewDataBinding): View {
        this.viewDataBinding = viewDataBinding
        return viewDataBinding.root
    }

}
