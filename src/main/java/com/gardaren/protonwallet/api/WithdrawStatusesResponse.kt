/*
 * Wraps one page of withdrawal statuses with paging counters: page index, page size, items on this
 * page, total pages and total items.
 */
package com.gardaren.protonwallet.api

import com.gardaren.protonwallet.model.WrapTokenWithdrawStatus

data class WithdrawStatusesResponse(
  val swaps: List<WrapTokenWithdrawStatus>,
  val page: Int,
  val pageSize: Int,
  val numberOfElements: Int,
  val totalPages: Int,
  val totalElements: Int
)
