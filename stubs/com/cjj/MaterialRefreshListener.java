// Stand-in for com.cjj.MaterialRefreshListener: the callbacks of MaterialRefreshLayout's pull-to-refresh.
package com.cjj;

public interface MaterialRefreshListener {
    void onRefresh(MaterialRefreshLayout layout);

    void onRefreshLoadMore(MaterialRefreshLayout layout);
}
