/*
 * Binds each course group by flattening its medium groups into Course rows and handing them to a
 * nested ProgramCourseAdapter. A medium group with courses yields one row per course, tagged with
 * the group's title. An empty medium group yields a single placeholder row. The outer adapter
 * takes no click listener; course clicks go through the inner adapters only.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab1

import androidx.recyclerview.widget.DiffUtil

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemProgramCourseGroupBinding
import jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse.CourseGroup
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener

class ProgramCourseGroupAdapter(private val courseClickListener: BaseItemClickListener<Course>) : BaseBindingListAdapter<CourseGroup>(
    DiffCallback()
) {

    override fun onBindViewHolder(holder: BaseBindingViewHolder<CourseGroup>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val programCourses = arrayListOf<Course>()
        // Each map key becomes the placeholder's no, and row order follows the maps' iteration
        // order.
        item.mediumGroup.forEach { (key, value) ->
            if (value.course.isNotEmpty()) {
                value.course.forEach { entry ->
                    val course = entry.value
                    val newCourse = Course(
                        groupTitle = value.title,
                        courseId = course.courseId,
                        no = course.no,
                        title = course.title,
                        courseType = course.couseType,
                        time = course.time,
                        thumbnail = course.thumbnail,
                        status = course.status,
                        openFlg = course.openFlg,
                        nextCourseId = course.nextCourseId
                    )
                    programCourses.add(newCourse)
                }
            } else {
                // The placeholder keeps the group title visible, its empty status keeps the finish
                // mark hidden, and its courseId stays empty.
                val newCourse = Course(
                    groupTitle = value.title,
                    no = key,
                    title = "",
                    courseType = "",
                    time = "",
                    thumbnail = "",
                    status = "",
                    openFlg = false,
                )
                programCourses.add(newCourse)
            }

            // This runs on each medium-group pass and replaces the adapter each time, so the last
            // pass submits every collected row. With no medium groups, the adapter on rvCourse is
            // left untouched.
            holder.getBinding<ItemProgramCourseGroupBinding>().rvCourse.adapter = ProgramCourseAdapter(courseClickListener)
            (holder.getBinding<ItemProgramCourseGroupBinding>().rvCourse.adapter as ProgramCourseAdapter).submitList(programCourses)
        }
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_program_course_group

    private class DiffCallback : DiffUtil.ItemCallback<CourseGroup>() {
        /**
         * Groups match by id; content changes compare the whole objects.
         */
        override fun areItemsTheSame(oldItem: CourseGroup, newItem: CourseGroup): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CourseGroup, newItem: CourseGroup): Boolean =
            oldItem == newItem
    }
}
