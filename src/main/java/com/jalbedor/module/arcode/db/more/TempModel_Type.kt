package com.jalbedor.module.arcode.db.more

//数据模型功能归类：用户自己的模型|临时模型|背景|logo
enum class TempModel_Type {

    //临时模型
    TEMP,

    //模型的背景图
    BG,

    //模型中需要的Logo图
    LOGO,

    //用户自己保存的模型图
    MY
}
