package com.gardaren.protonwallet.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.model.Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The active account's history of one token, newest first, in pages of itemsPerPage actions. The
 * key is the page number; a page shorter than itemsPerPage is the last one.
 */
class ActionPagingSource(
    private val viewModel: AccountViewModel,
    private val contract: String,
    private val symbol: String,
    private val itemsPerPage: Int
) : PagingSource<Int, Action>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Action> {
        val page = params.key ?: 0
        val resource = withContext(Dispatchers.IO) {
            viewModel.proton.getActiveAccountActions(contract, symbol, page * itemsPerPage, itemsPerPage)
        }
        if (resource.status == Status.ERROR) {
            return LoadResult.Error(Exception(resource.message))
        }
        val actions = resource.data.orEmpty()
        return LoadResult.Page(
            data = actions,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (actions.size < itemsPerPage) null else page + 1
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Action>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it) }?.let { page ->
            page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
        }
}
