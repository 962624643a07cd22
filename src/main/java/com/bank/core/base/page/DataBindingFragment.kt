/*
 * Base fragment that inflates a data-binding layout from the subclass's config, binds the state
 * view model and any extra variables, and keeps the root view so it can be returned again on later
 * onCreateView calls. onAttach stores the host activity. onCreateView checks lastView to choose
 * between a first inflation and detaching the kept view from its old parent. onCreateAnimation
 * schedules a one-time loadInitData call 280 ms later, guarded by mAnimationLoaded.
 */
package com.bank.core.base.page

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.components.ImmersionFragment

/**
 *
 * DataBinding Fragment
 *
 */
@Suppress("UNCHECKED_CAST")
abstract class DataBindingFragment : ImmersionFragment() {

    /**
     *  dataBinding
     */
    protected lateinit var binding: ViewDataBinding

    private var mTvStrictModeTip: TextView? = null

    /**
     * ActivityViewModelProvider
     */
    private var mActivityProvider: ViewModelProvider? = null

    /**
     * Fragment ViewModelProvider
     */
    private var mFragmentProvider: ViewModelProvider? = null

    private var mFactory: ViewModelProvider.Factory? = null

    private var lastView: View? = null

    /**
     * Set once and never reset, so loadInitData runs at most once per fragment instance, even if
     * several transitions post callbacks.
     */
    private var mAnimationLoaded: Boolean = false

    private val HANDLER: Handler = Handler()

    private var mActivity: AppCompatActivity? = null

    /**
     * 在Fragment中只需初始化一次，所以在此创建 databinding 配置
     */
    protected abstract fun getDataBindingConfig(): DataBindingConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, otherwise this cast throws a ClassCastException.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBindingConfig = getDataBindingConfig();
        // A null lastView means this is the first creation; later calls reuse the same binding and
        // root, so the config's variables are not bound again.
        if (null == lastView) {
            binding =
                DataBindingUtil.inflate(inflater, dataBindingConfig.getLayout(), container, false)
            // Lets the binding observe LiveData with this fragment as owner.
            binding.setLifecycleOwner(this@DataBindingFragment)
            //赋值 ViewModel
            if (dataBindingConfig.getVmVariableId() != 0) {
                binding.setVariable(
                    dataBindingConfig.getVmVariableId(),
                    dataBindingConfig.getStateViewModel()
                )
            }
            //赋值其他绑定項
            val bindingParams: SparseArray<Any> = dataBindingConfig.getBindingParams()
            val size = bindingParams.size()
            if (size > 0) {
                for (i in 0 until size) {
                    val key: Int = bindingParams.keyAt(i)
                    val value: Any = bindingParams.valueAt(i)
                    binding.setVariable(key, value)
                }
            }
            lastView = binding.getRoot()
        } else {
            // 复用已创建的视图，先从旧父布局中移除
            (lastView!!.parent as? ViewGroup)?.removeView(lastView!!)
        }
        return lastView;
    }

    override fun onCreateAnimation(transit:Int, enter:Boolean, nextAnim:Int):Animation? {
        // Posted on each transition animation; after 280 ms the first callback to run sets the
        // flag, and any later ones do nothing.
        HANDLER.postDelayed({
            if (!mAnimationLoaded) {
                mAnimationLoaded = true
                loadInitData()
            }
        }, 280)
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Hook for subclasses, called once from the delayed callback above; it does nothing by
     * default.
     */
    protected open fun loadInitData() {}
}
