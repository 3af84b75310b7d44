/*
 * Holds a file message's metadata and transfer state. The copy constructor duplicates each field,
 * and the two diff checks split identity from change: an item is the same file when keys match,
 * and its content counts as changed only when progress differs.
 */
package com.ss.android.lark.chat.entity.message.content

import com.alibaba.fastjson.annotation.JSONType
import com.ss.android.lark.chat.export.entity.message.Content

@JSONType(typeName = "FileContent")
class FileContent : Content {
    /**
     * 文件token
     * */
    var key = ""
    /**
     * 文件名
     * */
    var name = ""
    var size = 0L
    /**
     * 文件mime类型
     * */
    var mime = ""
    /**
     * 文件本地路径
     * */
    var filePath: String? = null
    /**
     * 文件存储namespace
     * */
    var nameSpace: String? = null
    /**
     * 文件来源
     * @see Source
     * */
    @Source
    var source = LARK_SERVER
    /**
     * 是否保存到云盘
     */
    var saveToDrive = -1
    /**
     * 文件状态
     * @see FileState
     * */
    var fileState = FileState.DOWNLOAD
    /**
     * 进度
     */
    var progress = 0

    /**
     * 是否来自云盘
     * */
    val isFromDrive
        get() = source == SOURCE_NUT_STORE

    /**
     * Leaves the defaults in place: source LARK_SERVER, state DOWNLOAD, saveToDrive -1, progress
     * 0.
     */
    constructor()

    /**
     * Copies the ten fields one by one, so a field added to the class must also be added here or
     * copies lose it.
     */
    constructor(content: FileContent) {
        this.key = content.key
        this.name = content.name
        this.size = content.size
        this.mime = content.mime
        this.filePath = content.filePath
        this.nameSpace = content.nameSpace
        this.source = content.source
        this.saveToDrive = content.saveToDrive
        this.progress = content.progress
        this.fileState = content.fileState
    }

    /**
     * Kept only in source, so it marks the allowed companion constants without any check at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Source

    companion object {
        /**来源未知*/
        const val SOURCE_UNKNOWN = 0
        /**飞书服务器*/
        const val LARK_SERVER = 1
        /**飞书云盘*/
        const val SOURCE_NUT_STORE = 2
    }

    /**
     * Name, state or path changes alone still report equal content; a null or non-file argument
     * gives false.
     */
    override fun isContentSame(diffable: Content?): Boolean {
        /**对比进度*/
        return diffable is FileContent
                && progress == diffable.progress
    }

    /**
     * Two file contents with equal keys match even when their progress differs.
     */
    override fun isItemSame(diffable: Content?): Boolean {
        /**对比key*/
        return diffable != null
                && diffable is FileContent
                && key == diffable.key
    }

}
