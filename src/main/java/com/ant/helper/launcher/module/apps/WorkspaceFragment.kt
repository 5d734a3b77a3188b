/*
 * Sets up a workspace screen whose pager is given a FragmentStatePagerAdapter built on
 * childFragmentManager. Its pages therefore belong to this fragment rather than to the activity.
 * The view comes from a lazily inflated binding that onCreateView returns as the root.
 */
package com.ant.helper.launcher.module.apps

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ant.helper.launcher.common.ui.BaseFragment
import com.ant.helper.launcher.databinding.FragmentWorkspaceBinding
import kotlin.LazyThreadSafetyMode

class WorkspaceFragment : BaseFragment() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this binding must only be touched from the main
     * thread.
     */
    private val binding: FragmentWorkspaceBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentWorkspaceBinding.inflate(layoutInflater)
    }

    override fun onCreateView(): View = binding.root

    override fun initViews(root: View) {
        binding.vpWorkspace.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    TODO("Not yet implemented")
                }

                override fun getItem(position: Int): Fragment {
                    TODO("Not yet implemented")
                }
            }
    }
}
