// Stand-in for the Tencent Soter wrapper's initialization parameters: the scenes to prepare.
package com.tencent.soter.wrapper.wrap_task

class InitializeParam private constructor(val scenes: List<Int>) {
    class InitializeParamBuilder {
        private var scenes = listOf<Int>()

        fun setScenes(vararg scenes: Int) = apply { this.scenes = scenes.toList() }

        fun build() = InitializeParam(scenes)
    }
}
