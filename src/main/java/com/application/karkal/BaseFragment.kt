/*
 * Open fragment base that subclasses extend to get Hilt member injection when attached.
 */
package com.application.karkal

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment()
