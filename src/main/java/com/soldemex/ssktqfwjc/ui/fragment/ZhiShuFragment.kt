/*
 * Index tab whose only work is loading a feed ad into fragmentContainer when initListener runs;
 * initView does nothing and no ad result is handled here.
 */
package com.soldemex.ssktqfwjc.ui.fragment

import com.solvitec.mjtqssk.databinding.FragmentZhiShuBinding
import com.belvoro.ewmxns.base.BaseVMFragment
import com.valsazo.http.ad.NewGroMoreFeedAdManager
import com.soldemex.ssktqfwjc.viewmodel.MainViewModel

/*指数*/
class ZhiShuFragment : BaseVMFragment<MainViewModel, FragmentZhiShuBinding>(){
    override fun initView() {
    }

    override fun initListener() {
        //加载信息流广告
        NewGroMoreFeedAdManager(requireActivity(),"YOUR_FEED_AD_ID", binding.fragmentContainer,30).loadAd()
    }

}
