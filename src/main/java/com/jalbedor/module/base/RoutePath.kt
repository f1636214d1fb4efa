package com.jalbedor.module.base

/** ARouter paths of the screens opened by route. */
object RoutePath {
    const val THREE_WEB = "/three/web"
}
